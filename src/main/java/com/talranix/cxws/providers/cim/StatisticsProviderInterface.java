package com.talranix.cxws.providers.cim;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.Provider;

/**
 *  CIM_Statistics associates CIM_StatisticalInformation objects to its owner element (e.g. the 
 * Disk Statistics object belong to a CIM_LogicalDisk).
 */
public interface StatisticsProviderInterface extends Provider {
    /**
     * This interface extends Provider rather than a CIM class interface, so it declares its own
     * namespace and has no _super constant.
     */
    CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull("root/cimv2");
    CxClass _class = _namespace.getExpectedClass("CIM_Statistics");

    /**
     * _NAMESPACE aliases ROOT_CIMV2, but the lookup above uses its own literal, so all three must
     * name the same namespace.
     */
    public final static String ROOT_CIMV2 = "root/cimv2";
    public final static String _NAMESPACE = ROOT_CIMV2;
    public final static String _CLASS = "CIM_Statistics";
    public final static String STATS = "Stats";
    public final static com.talranix.cxws.CxProperty stats =
        _class.getExpectedProperty(STATS);

    /**
     * Element specifies the ManagedElement to which the statistics apply.
     */
    public final static String ELEMENT = "Element";
    public final static com.talranix.cxws.CxProperty element =
        _class.getExpectedProperty(ELEMENT);

    public final static String CIM_STATISTICS = "CIM_Statistics";
    public final static String CIM_STATISTICAL_INFORMATION = "CIM_StatisticalInformation";
    public final static String CIM_MANAGED_ELEMENT = "CIM_ManagedElement";
}
