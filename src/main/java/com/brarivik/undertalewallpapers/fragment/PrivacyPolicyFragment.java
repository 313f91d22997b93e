/*
 * Displays the privacy policy text from MasterData in a single text view, rendering its HTML
 * markup as styled text.
 */
package com.brarivik.undertalewallpapers.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brarivik.undertalewallpapers.data.MasterData;
import com.brarivik.undertalewallpapers.databinding.FragmentPrivacyPolicyBinding;

public class PrivacyPolicyFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPrivacyPolicyBinding binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false);

        binding.desc.setText(fromHTML(MasterData.getPrivacyPolicy()));

        return binding.getRoot();
    }

    /**
     * Converting an HTML string to styled text
     */
    @SuppressWarnings("deprecation")
    private static Spanned fromHTML(String html) {
        // Build.VERSION_CODES.M is API 23, so this branch runs from API 24, where the flags
        // overload exists; FROM_HTML_MODE_LEGACY keeps the older single-argument rendering.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            // Older releases have only the single-argument form, which was deprecated later, hence
            // the suppressed warning.
            return Html.fromHtml(html);
        }
    }
}
