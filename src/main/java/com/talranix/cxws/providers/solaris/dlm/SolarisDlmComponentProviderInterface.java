/*
 * Holds the names and resolved handles for the TALRANIX_SolarisDlmComponent class in root/cimv2,
 * which SolarisDlmComponentProvider uses. The handles resolve in a chain when the interface is
 * initialized: namespace, then class, then the GroupComponent and PartComponent properties. If any
 * earlier step fails, the later ones fail with it.
 */
package com.talranix.cxws.providers.solaris.dlm;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxNamespace;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.Provider;

public interface SolarisDlmComponentProviderInterface extends Provider
{
	public static final String TALRANIX_SOLARIS_DLM_REDUNDANCY_GROUP = "TALRANIX_SolarisDlmRedundancyGroup";
	public static final String TALRANIX_SOLARIS_DLM_HDEV = "TALRANIX_SolarisDlmHdev";

	public static final String _NAMESPACE = "root/cimv2";
	/**
	 * A null namespace here causes a NullPointerException on the next class lookup.
	 */
	public static final CxNamespace _namespace = CxNamespace.getExistingNamespaceOrNull(_NAMESPACE);

	public static final String TALRANIX_SOLARIS_DLM_COMPONENT = "TALRANIX_SolarisDlmComponent";
	public static final String _CLASS = TALRANIX_SOLARIS_DLM_COMPONENT;
	public static final CxClass _class = _namespace.getExpectedClass(_CLASS);

	/**
	 * The parent class name is kept as a string only.
	 */
	public static final String _SUPER = "TALRANIX_MultipathComponent";

	public static final String GROUP_COMPONENT = "GroupComponent";
	/**
	 * Holds the redundancy group reference; PartComponent below holds the hdev reference.
	 */
	public static final CxProperty groupComponent = _class.getExpectedProperty(GROUP_COMPONENT);

	public static final String PART_COMPONENT = "PartComponent";
	public static final CxProperty partComponent = _class.getExpectedProperty(PART_COMPONENT);

}
