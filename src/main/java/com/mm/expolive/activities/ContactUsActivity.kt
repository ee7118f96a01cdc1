/*
 * Shows the contact-us screen: it sets the app bar title and inflates a binding whose root becomes
 * the content view; setupViews does nothing.
 */
package com.mm.expolive.activities

import android.os.Bundle
import app.listeners.ContactUsBaseActivity
import com.mm.expolive.R
import app.binding.LayoutOnlyBinding

class ContactUsActivity : ContactUsBaseActivity() {

    private lateinit var binding: LayoutOnlyBinding

    override fun getAppBarTitle(): String = getString(R.string.lbl_contact_us)

    override fun setupViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutOnlyBinding.inflate(layoutInflater)
        setContentView(binding.layout)
    }
}
