package com.galdara.maxnerva.fragments.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galdara.maxnerva.fragments.R;

/**
 * Opens the official website in the browser.
 */
class OfficialWebsiteClickListener implements View.OnClickListener {
    final AboutDialog dialog;

    OfficialWebsiteClickListener(AboutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.getString(R.string.official_website_url))));
    }
}
