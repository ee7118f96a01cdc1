/*
 * Shows the details of one notification. The title, date-time, description and image location are
 * each read from a string extra of the launching intent, and onCreate writes them into the
 * inflated layout's views.
 */
package com.mm.expolive.activities

import android.os.Bundle
import com.mm.expolive.R
import app.listeners.BaseActivity
import app.binding.NotificationListDetailBinding
import app.ui2.loadImage

class NotificationListDetailActivity : BaseActivity() {
   lateinit var binding: NotificationListDetailBinding

   /**
    * Each extra is read lazily, on first access in onCreate. A missing extra gives null, and a
    * TextView given null text shows nothing.
    */
   val title by lazy {
      intent.getStringExtra("title")
   }
   val notiImage by lazy {
      intent.getStringExtra("notiImage")
   }
   val notiDateTime by lazy {
      intent.getStringExtra("notiDateTime")
   }
   val description by lazy {
      intent.getStringExtra("description")
   }

   override fun getAppBarTitle(): String? {
      return NotificationListDetailActivity@ getString(R.string.lbl_notifications)
   }

   override fun setupViews() {
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // The layout is inflated without a parent and then bound, and the binding's root becomes the
      // content view.
      val view = layoutInflater.inflate(R.layout.activity_notification_list_detail, null, false)
      val switchBinding = NotificationListDetailBinding.bind(view)
      binding = switchBinding

      setContentView(binding.root)

      binding.tvNotiTitle.text = title
      binding.tvNotiDate.text = notiDateTime
      binding.tvNotiDesc.text = description
      // The image string is passed as is to loadImage, so it may be null.
      binding.ivNotiLogo.loadImage(notiImage)
   }
}
