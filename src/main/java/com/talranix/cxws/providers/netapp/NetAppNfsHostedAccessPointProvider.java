/*
 * Associates a NetApp computer system, as Antecedent, with the NFS protocol endpoints it hosts, as
 * Dependent. For one system, the multi-valued relation enumerates all endpoint instances under the
 * incoming receiver's condition. It forwards only those whose SystemName equals the system's Name.
 * makeInstance then records the system and the endpoint on the two sides.
 */
package com.talranix.cxws.providers.netapp;

import com.talranix.cxws.CxInstance;
import com.talranix.cxws.InstanceReceiver;
import com.talranix.cxws.providers.AssociationProvider;
import com.talranix.cxws.providers.MultiValuedRelation;

public class NetAppNfsHostedAccessPointProvider extends AssociationProvider implements NetAppNfsHostedAccessPointProviderInterface {

	public NetAppNfsHostedAccessPointProvider() {
		super(
                        NetAppNfsHostedAccessPointProviderInterface.antecedent,
                new MultiValuedRelation() {

				public void values(final CxInstance netAppCompSys,
						final InstanceReceiver receiver) {
					// The system's Name property is the key. If it is null, the equals call below
					// throws NullPointerException.
					final String csSystemName = (String) NetAppComputerSystemProvider.name
							.get(netAppCompSys);
					// Every endpoint instance passes through this inner receiver, so the filtering
					// happens here, after enumeration, not in the query.
					NetAppNfsProtocolEndPointProvider._class
							.getAllInstances(receiver.getCondition(),
									new InstanceReceiver(receiver.getCondition()) {
										protected void accept(
												CxInstance pep) {
											String pepSystemName = (String) NetAppNfsProtocolEndPointProviderInterface.systemName
													.get(pep);
                                            // Exact, case-sensitive match. For example, a system
                                            // named "filer1" does not pick up endpoints whose
                                            // SystemName is "FILER1".
                                            if (csSystemName.equals(pepSystemName)) {
                                                receiver.test(pep);
                                            }

										}
									});

				}

			}, NetAppNfsHostedAccessPointProviderInterface.dependent);
	}

	protected CxInstance makeInstance(CxInstance from, CxInstance to) {
		Object[] values = _class.getDefaultValues();
        NetAppNfsHostedAccessPointProviderInterface.antecedent.set(values, from);
        NetAppNfsHostedAccessPointProviderInterface.dependent.set(values, to);
		return new CxInstance(_class, values);
	}
}
