package net.jalvovia;

/**
 * The answer a {@link Call} gets back (from excute, or through {@link Callback#onResponse}).
 * Nothing reads any member of it yet.
 */
public class Response {
}
