// Replacement for the framework's LoadingAct (the original framework is not available): the launcher
// activity. It hosts the fragment named by the "className" extra or, when there is none, the one named by
// the activity's manifest meta-data "className".
package com.mdx.framework.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;

public class LoadingAct extends MFragmentActivity {

    @Override
    protected String getFragmentClassName() {
        String className = super.getFragmentClassName();
        if (className != null) {
            return className;
        }
        try {
            Bundle metaData = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString("className");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
