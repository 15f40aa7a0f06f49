/*
 * Holds one call's result, exception, method name and tag.
 */
package com.selnera.webservice.easywsdl;

public class OperationResult<T> {

    public Exception Exception;
    public String MethodName;
    public T Result;
    public Object Tag;
}
