/*
 * Names the CIM_StatisticalData class and its properties. It also declares the interface an
 * implementation of ResetSelectedStats must provide, which receives the target instance and the
 * property names to reset and returns an unsigned 32-bit status.
 */
package net.calleno.cim.dmtf;

import com.talranix.cxws.CxInstance;

import javax.wbem.cim.UnsignedInt32;

public interface StatisticalData
	extends ManagedElement
{
	public static final String CIM_STATISTICAL_DATA = "CIM_StatisticalData";

	public static final String INSTANCE_ID = "InstanceID";
	public static final String SAMPLE_INTERVAL = "SampleInterval";
	public static final String START_STATISTIC_TIME = "StartStatisticTime";
	public static final String STATISTIC_TIME = "StatisticTime";

	public interface MethodResetSelectedStats {
		public UnsignedInt32 ResetSelectedStats(CxInstance self, Object[] propertyNames)
			throws Exception;
	}
}
