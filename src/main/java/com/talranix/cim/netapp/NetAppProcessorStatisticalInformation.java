/*
 * Names the class plus processor busy-time and elapsed-time properties as string constants on the
 * device statistical-information type.
 */
package com.talranix.cim.netapp;

import com.talranix.cim.DeviceStatisticalInformation;

public interface NetAppProcessorStatisticalInformation extends DeviceStatisticalInformation {

  public static final String TALRANIX_NETAPP_PROCESSOR_STATISTICAL_INFORMATION =
      "TALRANIX_NetAppProcessorStatisticalInformation";
  public static final String PROCESSOR_BUSY_TIME = "ProcessorBusyTime";
  public static final String PROCESSOR_ELAPSED_TIME = "ProcessorElapsedTime";
}
