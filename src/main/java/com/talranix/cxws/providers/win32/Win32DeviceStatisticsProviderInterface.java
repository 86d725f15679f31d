/*
 * Holds names and resolved handles for the Win32 device statistics association class. The class
 * and its `Stats` and `Element` properties are looked up in `_namespace`, which comes from the
 * parent interface. This lookup happens once, when the interface is initialized.
 */
package com.talranix.cxws.providers.win32;

import com.talranix.cxws.CxClass;
import com.talranix.cxws.CxProperty;
import com.talranix.cxws.providers.talranix.DeviceStatisticsProviderInterface;

public interface Win32DeviceStatisticsProviderInterface extends com.talranix.cxws.providers.talranix.DeviceStatisticsProviderInterface {

	final static String _CLASS = "TALRANIX_Win32DeviceStatistics";
	/**
	 * `getExpectedClass` runs during interface initialization, so each constant below depends on
	 * this lookup.
	 */
	final static CxClass _class = _namespace.getExpectedClass(_CLASS);
	final static String STATS = "Stats";
	final static String ELEMENT = "Element";
	final static String TALRANIX_WIN32_COMPUTER_SYSTEM = "TALRANIX_Win32ComputerSystem";
	final static String TALRANIX_WIN32_DEVICE_STATISTICS = "TALRANIX_Win32DeviceStatistics";
	final static String TALRANIX_WIN32_PERF = "TALRANIX_Win32Perf";

	final static CxProperty stats = _class.getExpectedProperty(STATS);
	final static CxProperty element = _class.getExpectedProperty(ELEMENT);

	/**
	 * Handle to the parent class, taken from the parent interface's own `_class`.
	 */
	final static CxClass TALRANIX_Win32DeviceStatistics_super = com.talranix.cxws.providers.talranix.DeviceStatisticsProviderInterface._class;

}
