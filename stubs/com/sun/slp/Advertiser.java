// Stand-in for the SLP API (com.sun.slp); the SLP directory is a server, so this keeps registrations in memory.
package com.sun.slp;

import java.util.Vector;

public interface Advertiser {
    void register(ServiceURL url, Vector attributes) throws ServiceLocationException;

    void deregister(ServiceURL url) throws ServiceLocationException;
}
