/*
 * Binds the CIM_EnabledLogicalElement class to named constants: property and method names as
 * strings, numeric codes for the EnabledDefault, EnabledState and RequestedState properties, and
 * the return codes of RequestStateChange. When the interface is initialized, it looks up the
 * namespace named by the inherited _NAMESPACE, then the class in that namespace, then each
 * property by name. These lookups therefore run once, and every implementer shares the resulting
 * objects.
 */
package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;

import javax.wbem.cim.UnsignedInt16;
import javax.wbem.cim.UnsignedInt32;

public interface EnabledLogicalElementProviderInterface extends LogicalElementProviderInterface
{
  /**
   * _CLASS and CIM_ENABLED_LOGICAL_ELEMENT hold the same text, so either one can name the class.
   */
  public static final String
    _CLASS = "CIM_EnabledLogicalElement",
    ENABLED_DEFAULT = "EnabledDefault",
    ENABLED_STATE = "EnabledState",
    OTHER_ENABLED_STATE = "OtherEnabledState",
    REQUESTED_STATE = "RequestedState",
    REQUEST_STATE_CHANGE = "RequestStateChange",
    TIME_OF_LAST_STATE_CHANGE = "TimeOfLastStateChange",
    CIM_ENABLED_LOGICAL_ELEMENT = "CIM_EnabledLogicalElement";
  
  /**
   * The three groups reuse numbers with different meanings. 2 is enabled and 3 is disabled in all
   * three groups, but 5 is not applicable for EnabledDefault and EnabledState while it means no
   * change for RequestedState, so a value must be read against the property it came from.
   * REQUESTED_STATE_DEFER and REQUESTED_STATE_DEFERRED both carry 8, so reading 8 back cannot tell
   * which name was used.
   */
  public static final UnsignedInt16
    ENABLED_DEFAULT_DISABLED = new UnsignedInt16(3),
    ENABLED_DEFAULT_ENABLED = new UnsignedInt16(2),
    ENABLED_DEFAULT_ENABLED_BUT_OFFLINE = new UnsignedInt16(6),
    ENABLED_DEFAULT_NOT_APPLICABLE = new UnsignedInt16(5),
    ENABLED_DEFAULT_NO_DEFAULT = new UnsignedInt16(7),

    ENABLED_STATE_DEFERRED =  new UnsignedInt16(8),
    ENABLED_STATE_DISABLED = new UnsignedInt16(3),
    ENABLED_STATE_ENABLED = new UnsignedInt16(2),
    ENABLED_STATE_ENABLED_BUT_OFFLINE = new UnsignedInt16(6),
    ENABLED_STATE_IN_TEST = new UnsignedInt16(7),
    ENABLED_STATE_NOT_APPLICABLE = new UnsignedInt16(5),
    ENABLED_STATE_OTHER = new UnsignedInt16(1),
    ENABLED_STATE_QUIESCE = new UnsignedInt16(9),
    ENABLED_STATE_SHUTTING_DOWN = new UnsignedInt16(4),
    ENABLED_STATE_STARTING = new UnsignedInt16(10),
    ENABLED_STATE_UNKNOWN = new UnsignedInt16(0),
    
    REQUESTED_STATE_DEFER = new UnsignedInt16(8),
    REQUESTED_STATE_DEFERRED = new UnsignedInt16(8),
    REQUESTED_STATE_DISABLED = new UnsignedInt16(3),
    REQUESTED_STATE_ENABLED = new UnsignedInt16(2),
    REQUESTED_STATE_NO_CHANGE = new UnsignedInt16(5),
    REQUESTED_STATE_OFFLINE = new UnsignedInt16(6),
    REQUESTED_STATE_QUIESCE = new UnsignedInt16(9),
    REQUESTED_STATE_SHUT_DOWN = new UnsignedInt16(4),
    REQUESTED_STATE_TEST = new UnsignedInt16(7);

  /**
   * Return codes run from 0 to 6 and from 4096 to 4099. 4096 reports that the parameters were
   * checked and a job was started, which is distinct from 0, completed with no error.
   */
  public static final UnsignedInt32
    REQUEST_STATE_CHANGE_BUSY = new UnsignedInt32(4099L),
    REQUEST_STATE_CHANGE_CAN_NOT_COMPLETE_WITHIN_TIMEOUT_PERIOD = new UnsignedInt32(3L),
    REQUEST_STATE_CHANGE_COMPLETED_WITH_NO_ERROR = new UnsignedInt32(0L),
    REQUEST_STATE_CHANGE_FAILED = new UnsignedInt32(4L),
    REQUEST_STATE_CHANGE_INVALID_PARAMETER = new UnsignedInt32(5L),
    REQUEST_STATE_CHANGE_INVALID_STATE_TRANSITION = new UnsignedInt32(4097L),
    REQUEST_STATE_CHANGE_IN_USE = new UnsignedInt32(6L),
    REQUEST_STATE_CHANGE_METHOD_PARAMETERS_CHECKED___JOB_STARTED = new UnsignedInt32(4096L),
    REQUEST_STATE_CHANGE_NOT_SUPPORTED = new UnsignedInt32(1L),
    REQUEST_STATE_CHANGE_UNKNOWN_UNSPECIFIED_ERROR = new UnsignedInt32(2L),
    REQUEST_STATE_CHANGE_USE_OF_TIMEOUT_PARAMETER_NOT_SUPPORTED = new UnsignedInt32(4098L);

  
  /**
   * _NAMESPACE is inherited. If this lookup returns null, the next line's call throws a
   * NullPointerException while the interface initializes.
   */
  static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);
  static final CxClass _class = _namespace.getExpectedClass(_CLASS);
  /**
   * The local _class hides the superinterface's field, so the parent's class is reached by
   * qualifying it with LogicalElementProviderInterface.
   */
  static final CxClass _super = LogicalElementProviderInterface._class;

  /**
   * Each property is looked up on this class rather than the parent, by the names declared above.
   */
  static final CxProperty
    enabledState = _class.getExpectedProperty(ENABLED_STATE),
    otherEnabledState = _class.getExpectedProperty(OTHER_ENABLED_STATE),
    requestedState = _class.getExpectedProperty(REQUESTED_STATE),
    enabledDefault = _class.getExpectedProperty(ENABLED_DEFAULT),
    timeOfLastStateChange = _class.getExpectedProperty(TIME_OF_LAST_STATE_CHANGE);
}
