package com.talranix.utils;

public interface Constants {
    public static final long oneK = 1024; // Number of bytes in 1K
    public static final long oneM = oneK * oneK; // Number of bytes in 1M
    public static final long oneG = oneK * oneK * oneK; // Number of bytes in 1G
    public static final long oneT = oneK * oneG; // Number of bytes in 1T

    public static final int CRLF = 0; // Indicates CR LF
    public static final int CR = 1;	// Indicates only CR
    public static final int LF = 2;	// Indicates only LF
}
