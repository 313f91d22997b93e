/*
 * Shows the app's about entries in a vertical list and turns a tap on an entry into an outside
 * action chosen by the entry's type: composing an email, opening the dialer or opening a web
 * address.
 */
package com.brarivik.undertalewallpapers.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarivik.undertalewallpapers.adapter.AboutAdapter;
import com.brarivik.undertalewallpapers.data.About;
import com.brarivik.undertalewallpapers.data.MasterData;
import com.brarivik.undertalewallpapers.databinding.FragmentAboutBinding;
import com.brarivik.undertalewallpapers.util.RecyclerItemClickListener;

import java.util.List;

public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAboutBinding binding = FragmentAboutBinding.inflate(inflater, container, false);

        //RecyclerView settings
        binding.recView.setLayoutManager(new LinearLayoutManager(getContext()));

        //Applying data to the recView view
        List<About> about = MasterData.getAbout();
        binding.recView.setAdapter(new AboutAdapter(about));

        //Sending user to email or phone number or website
        binding.recView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (view, position) -> {

            Intent intent = null;
            // The about list is the same one given to AboutAdapter, so the tapped position picks
            // the matching entry; the lambda keeps the list from this view creation.
            About data = about.get(position);

            // Any type other than these three leaves intent null, so the tap does nothing.
            if (data.getType() == About.Type.EMAIL) {
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // EXTRA_EMAIL takes an array of recipients; here it holds the entry's description
                // as the only address.
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{data.getDescription()});
                intent.putExtra(Intent.EXTRA_SUBJECT, "About The App");
            } else if (data.getType() == About.Type.PHONE) {
                // ACTION_DIAL only puts the number into the dialer, so the user still has to place
                // the call.
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + data.getDescription()));
            } else if (data.getType() == About.Type.URL) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(data.getDescription()));
            }

            // resolveActivity returns null when no installed app handles the intent, and skipping
            // startActivity then avoids an ActivityNotFoundException.
            if(intent != null && intent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivity(intent);
            }
        }));

        return binding.getRoot();
    }
}
