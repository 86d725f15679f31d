/*
 * Binds the TALRANIX_MemberOfCollection name to its class object, looked up through the _namespace
 * inherited from the parent interface, and keeps the parent's class object for reference.
 */
package com.talranix.cxws.providers.talranix;

import com.talranix.cxws.CxClass;

public interface MemberOfCollectionProviderInterface
extends com.talranix.cxws.providers.cim.MemberOfCollectionProviderInterface
{
	String TALRANIX_MEMBER_OF_COLLECTION = "TALRANIX_MemberOfCollection";

	String _CLASS = TALRANIX_MEMBER_OF_COLLECTION;
	CxClass _class = _namespace.getExpectedClass(_CLASS);
	CxClass TALRANIX_MemberOfCollection_super = com.talranix.cxws.providers.cim.MemberOfCollectionProviderInterface._class;
}
