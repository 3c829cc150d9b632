// Replacement for the framework's NoTitleAct (the original framework is not available): hosts the fragment
// named by the "className" extra without a title bar.
package com.mdx.framework.activity;

public class NoTitleAct extends MFragmentActivity {
}
