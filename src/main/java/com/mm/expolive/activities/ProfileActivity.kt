/*
 * Hosts profile pages in a tabbed ViewPager and opens on the page given by the static startTab,
 * which also picks the title: 0 gives the profile title, and any other value gives the seller form
 * title.
 */
package com.mm.expolive.activities

import android.os.Bundle
import app.adapters.ProfileAdapter
import app.listeners.ProfileComponentActivity
import app.listeners.ProfileTabSelectedListener
import app.binding.ActivityProfileBinding
import com.mm.expolive.R

class ProfileActivity : ProfileComponentActivity(){
    companion object{
        @JvmField
        var startTab=0
    }
    override fun getAppBarTitle()=if (startTab==0){
        getString(R.string.lbl_my_profile)
    }else{
        getString(R.string.title_seller_form)
    }
    private lateinit var binding: ActivityProfileBinding
    private lateinit var pagerAdapter: ProfileAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pagerAdapter= ProfileAdapter(this,supportFragmentManager)
        binding.vpProfile.adapter=pagerAdapter
        binding.tabProfile.setupWithViewPager(binding.vpProfile)
        binding.vpProfile.currentItem= startTab
        // The listener is added after the starting page is selected, so it is not told about that
        // first selection.
        binding.tabProfile.addOnTabSelectedListener(ProfileTabSelectedListener(this))
    }

    override fun setupViews() {

    }
}
