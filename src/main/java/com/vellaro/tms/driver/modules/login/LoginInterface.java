/*
 * Retrofit service with one GET to "book/search", returning the body as an RxJava Observable of
 * String.
 */
package com.vellaro.tms.driver.modules.login;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface LoginInterface {

    @GET("book/search")
    Observable<String> searchBooks();
}
