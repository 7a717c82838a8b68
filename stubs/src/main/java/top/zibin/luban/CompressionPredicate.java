package top.zibin.luban;

/** Stand-in for Luban's CompressionPredicate (not served here): true when a path is to be handled. */
public interface CompressionPredicate {
    boolean apply(String path);
}
