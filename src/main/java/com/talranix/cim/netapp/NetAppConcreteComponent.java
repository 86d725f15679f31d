/*
 * Extends the concrete component association and adds only its class name constant.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.ConcreteComponent;

public interface NetAppConcreteComponent extends ConcreteComponent {
  public static final String TALRANIX_NET_APP_CONCRETE_COMPONENT = "TALRANIX_NetAppConcreteComponent";
}
