// Replacement for the framework's MultiplePhotoSelect (the original framework is not available): lets the
// user pick up to "Max" (int extra) images through Android's own gallery intent and returns them as the
// "data" extra (ArrayList<String> of local file paths) of the activity result.
package com.mdx.framework.frg.multiplephoto;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;

import java.util.ArrayList;
import java.util.List;

public class MultiplePhotoSelect extends MFragment {

    @Override
    protected void create(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<Uri>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = getActivity().getIntent().getIntExtra("Max", Integer.MAX_VALUE);
        ArrayList<String> paths = new ArrayList<String>();
        for (Uri uri : uris) {
            if (paths.size() >= max) {
                break;
            }
            String path = PopUpdataPhoto.copyToCache(getActivity(), uri);
            if (path != null) {
                paths.add(path);
            }
        }
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("data", paths));
        finish();
    }
}
