/*
 * Specializes this package's HostedService, adding only another prefixed class-name constant.
 */
package com.talranix.cim;

public interface HostedLsiPerformanceManagerService extends HostedService {
	final static String TALRANIX_HOSTED_LSI_PERFORMANCE_MANAGER_SERVICE = "TALRANIX_HostedLsiPerformanceManagerService";
}
