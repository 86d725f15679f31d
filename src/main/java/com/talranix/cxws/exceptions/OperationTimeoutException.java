package com.talranix.cxws.exceptions;

/**
 * When a CIMOM polls the CIMOM-Server for RequestState and there is no reply or
 * the result has not arrived in the expected time, throw this exception.
 */
public class OperationTimeoutException extends java.lang.Exception {

}
