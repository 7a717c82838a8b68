package com.baidu.mapapi.search.core;

/**
 * Stand-in for the Baidu search SDK's SearchResult (not served here): the error of a search.
 */
public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        /** No search service could be reached. */
        NETWORK_ERROR
    }

    public ERRORNO error;
}
