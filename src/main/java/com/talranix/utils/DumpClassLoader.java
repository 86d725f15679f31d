/*
 * Prints a class loader and then each parent up the chain to standard output. For loaders with a
 * public no-argument getURLs method, it also lists every URL that method returns. The
 * NoClassDefFoundError overload adds the loaders of the classes at both ends of the error's stack
 * trace.
 */
package com.talranix.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;

public class DumpClassLoader
{
    public static void describe( Class c )
    {
        describe( "ClassLoader for " + c.getName() + ":",
                  c.getClassLoader() );
    }

    public static void describe( ClassLoader loader )
    {
        describe( "ClassLoader:",
                  loader );
    }
    public static void describe( Class c, NoClassDefFoundError e )
    {
        StackTraceElement[] st = e.getStackTrace();
        describe( c );
        if( st != null && st.length>0 )
        {
            // Class.forName loads the innermost frame's class through this class's own loader; a
            // lookup failure is printed and skipped.
            try{describe( Class.forName( st[0].getClassName() ) );}catch(ClassNotFoundException e1){e1.printStackTrace();}
            if( st.length > 1 )
            {
                // With two or more frames, the outermost frame's class is described too, since a
                // single frame would only repeat the first.
                try{describe( Class.forName( st[ st.length-1 ].getClassName() ) );}catch(ClassNotFoundException e1){e1.printStackTrace();}
            }
        }
    }

    /**
     * Recurses via getParent until it returns null; a null loader passed in is printed and nothing
     * more.
     */
    static private void describe( String intro, ClassLoader loader )
    {
        System.out.println( (intro + " " + loader ) );
        if( loader == null )
            return;

        Class c = loader.getClass();
            Method[] methods = c.getMethods();
            for( int i = 0; i < methods.length; i++ )
                if( methods[i].getParameterTypes().length == 0 )
                {
                    // The method is found by name through reflection rather than by a cast, so any
                    // loader class with a public no-argument getURLs gets its URLs listed.
                    if( methods[i].getName().equals("getURLs") )
                    {
                        try
                        {
                            URL[] urls = (URL[])methods[i].invoke(loader);
                            System.out.println( "  " + urls.length + " URL(s)" );
                            for( int j = 0; j < urls.length; j++ )
                                System.out.println( "    " + urls[j] );
                        }
                        catch(IllegalAccessException e)
                        {
                            e.printStackTrace();
                        }
                        catch(IllegalArgumentException e)
                        {
                            e.printStackTrace();
                        }
                        catch(InvocationTargetException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }


        if( loader.getParent() != null )
            describe("Parent: ", loader.getParent() );
    }
}
