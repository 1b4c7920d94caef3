/*
 * Builds the help screen: a ViewPager2 of three fragments, with tabs that TabLayoutMediator labels
 * from a string array in the same order.
 */
package com.lorvera.chronogreen.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lorvera.chronogreen.R;
import com.lorvera.chronogreen.databinding.ActivityAssistanceBinding;
import com.lorvera.chronogreen.fragments.ContactUsFragment;
import com.lorvera.chronogreen.fragments.FaqFragment;
import com.lorvera.chronogreen.fragments.VideoFragment;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Help centre: FAQ, videos and contact as tabs. The optional int extra selected_tab picks the
 * opening tab (2 is the contact tab).
 */
public class AssistanceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAssistanceBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_assistance);
        binding.topAppBar.setNavigationOnClickListener(v -> finish());

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                // Must match the length of titles below, which is indexed by the same positions.
                return 3;
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is FAQ, 1 is videos, and any other position is contact.
                if (position == 0) return new FaqFragment();
                if (position == 1) return new VideoFragment();
                return new ContactUsFragment();
            }
        });
        int[] titles = {R.string.text_faq, R.string.text_videos, R.string.text_contact_us};
        // Tab labels follow the order of createFragment.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(titles[position])).attach();
        // Switched without animation; a missing extra reads as 0, which opens FAQ.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("selected_tab", 0), false);
    }
}
