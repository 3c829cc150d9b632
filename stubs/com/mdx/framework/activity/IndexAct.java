// Replacement for the framework's IndexAct (the original framework is not available): hosts a root screen
// (home, merchant home, gesture login) named by the "className" extra, without a title bar.
// Helper.startActivity starts it as the new root of the task.
package com.mdx.framework.activity;

public class IndexAct extends MFragmentActivity {
}
