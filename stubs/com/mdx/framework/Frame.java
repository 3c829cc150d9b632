// Replacement for the framework's Frame (the original framework is not available): the registry of live
// fragments for messaging between screens, the image cache and a no-op self-update check.
package com.mdx.framework;

import android.app.Activity;
import android.content.Context;

import com.mdx.framework.cache.ImageCache;
import com.mdx.framework.utility.handle.MHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Frame {
    public static Handles HANDLES = new Handles();
    public static ImageCache IMAGECACHE = new ImageCache();

    /** The framework's self-update check; the app runs its own version check, so this does nothing. */
    public static void UpdateSelf(Context context, boolean b) {
    }

    /** Handlers of the live fragments, by the fragment's simple class name. */
    public static class Handles {
        private final Map<String, List<MHandler>> handles = new HashMap<String, List<MHandler>>();

        public synchronized void add(String name, MHandler handler) {
            List<MHandler> list = handles.get(name);
            if (list == null) {
                list = new ArrayList<MHandler>();
                handles.put(name, list);
            }
            list.add(handler);
        }

        public synchronized void remove(String name, MHandler handler) {
            List<MHandler> list = handles.get(name);
            if (list != null) {
                list.remove(handler);
                if (list.isEmpty()) {
                    handles.remove(name);
                }
            }
        }

        /** The handlers of every live fragment with that simple class name (empty when none). */
        public synchronized List<MHandler> get(String name) {
            List<MHandler> list = handles.get(name);
            return list == null ? new ArrayList<MHandler>() : new ArrayList<MHandler>(list);
        }

        /** Posts (what, obj) to disposeMsg of every live fragment named in the comma separated targets. */
        public void sentAll(String targets, int what, Object obj) {
            for (String name : targets.split(",")) {
                for (MHandler handler : get(name.trim())) {
                    handler.sent(what, obj);
                }
            }
        }

        /** Finishes the activities hosting the fragments with that simple class name. */
        public void close(String name) {
            for (final MHandler handler : get(name)) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = handler.getFragment().getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                });
            }
        }
    }
}
