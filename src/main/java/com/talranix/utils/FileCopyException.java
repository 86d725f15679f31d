/*
 * An IOException subtype that carries only a message string.
 */
package com.talranix.utils;

import java.io.IOException;

class FileCopyException extends IOException
{
    public FileCopyException( String msg )
    {
        super( msg );
    }
}
