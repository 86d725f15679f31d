package com.talranix.utils.licensing;

import java.util.TreeMap;

public class LicenseMap extends TreeMap {

    
    /**
     * A license is valid when it has no standard edition field, or when the
     * standard edition field is true and not yet expired.
     */
    public boolean isValid() {
        // no standard edition field: treated as valid
        if (!containsKey(LicenseCommonFields.LICENSE_STANDARD_EDITION)) {
            return true;
        }
        // contains std edition but not true
        boolean isStandard = LicensesInfo.getBooleanFromObject(get(LicenseCommonFields.LICENSE_STANDARD_EDITION), LicenseCommonFields.LICENSE_STANDARD_EDITION);
        if (!isStandard) {
            return false;
        }
        boolean expired = LicensesInfo.getInstance().isExpired(this, LicenseCommonFields.LICENSE_STANDARD_EDITION);
        if (expired) {
            return false;
        }
        return true;
    }
    
    /**
     * whether the license map contains "ALL PROVIDERS" and no standard edition field.
     */
    public boolean isLicenseAllProviders(){
        if( containsKey( LicenseCommonFields.LICENSE_ALL_PROVIDERS ) && ! containsKey(LicenseCommonFields.LICENSE_STANDARD_EDITION ) )
            return true ; 
        else 
            return false ; 
    }
    
}
