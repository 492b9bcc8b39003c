/*
 * Supplies ViewPager pages for a list of posters, one inflated slider layout per poster, keyed by
 * the page View itself. Each page shows either an image or a YouTube thumbnail depending on the
 * poster's docType. When batchExplore is non-empty, an explore button and the image are wired to
 * open ExploreNowActivity with that poster's batch extras. Tapping the player area tries to open
 * the YouTube app for the poster's docUrl.
 */
package com.elsazo.kaksha.dynamicLink.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.ui.homePoster.ExploreNowActivity
import com.elsazo.kaksha.dynamicLink.data.model.DynamicHomePosterModel
import com.elsazo.kaksha.utils.glideLoadImage
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showToastLong

class DynamicSliderPagerAdapter(
    private val mContext: Context,
    private val image_arrayList: List<DynamicHomePosterModel.Data.HomePosterDetail.Poster>?
) :
    PagerAdapter() {
    override fun getCount(): Int {
        // A null list reports zero pages, so instantiateItem is never asked for a page and the
        // later non-null assertions hold.
        return image_arrayList?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the inflated View as its key, so reference identity is enough to
        // match a page to its key.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater!!.inflate(R.layout.layout_slider, container, false)
        val rlPlayerLayout =
            view.findViewById<View>(R.id.rlPlayerLayout) as RelativeLayout
        val rlImageLayout =
            view.findViewById<View>(R.id.rlImageLayout) as RelativeLayout
        val ivVideoThumb = view.findViewById<View>(R.id.im_video_thumb) as ImageView
        val ivSlider = view.findViewById<View>(R.id.im_slider) as ImageView
        // The image is loaded here whatever the docType, so a youtube poster also loads its docUrl
        // into the hidden slider image.
        glideLoadImage(ivSlider, image_arrayList!![position].docUrl)

        val tvExploreNow = view.findViewById<TextView>(R.id.tvExploreNow)
        if (image_arrayList.get(position).batchExplore.length > 0
        ) {
            tvExploreNow.show()
        } else
            tvExploreNow.hide()

        //Load the imageFile into ImageView.
        if (image_arrayList.get(position).docType.length > 0 && (image_arrayList.get(position).docType == "image")) {
            // Only "image" and "youtube" switch the layouts; an empty or other docType leaves both
            // layouts as the XML inflates them.
            rlPlayerLayout.hide()
            rlImageLayout.show()
            glideLoadImage(ivSlider, image_arrayList[position].docUrl)

        } else if (image_arrayList.get(position).docType.length > 0 && (image_arrayList.get(position).docType == "youtube")) {
            rlPlayerLayout.show()
            rlImageLayout.hide()
            glideLoadImage(ivVideoThumb, image_arrayList[position].docThumb)
        }
        // The listener is attached even when the button is hidden; it passes batchExplore,
        // batch_id and batchName as extras.
        tvExploreNow.setOnClickListener {
            mContext.startActivity(
                Intent(
                    mContext,
                    ExploreNowActivity::class.java
                )
                    .putExtra(
                        "explore",
                        image_arrayList.get(position).batchExplore
                    )
                    .putExtra(
                        "batchId",
                        image_arrayList.get(position).batch_id
                    )
                    .putExtra(
                        "batchName",
                        image_arrayList.get(position).batchName
                    )
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
        rlPlayerLayout.setOnClickListener {
            if (image_arrayList.get(position).docUrl.length > 0
            ) {
                val urlToPlay = image_arrayList.get(position).docUrl
                try {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse("https://www.youtube.com/watch?v=$urlToPlay")
                    // Restricting the intent to the YouTube package makes startActivity throw when
                    // that app is absent, which the catch below turns into a toast.
                    i.setPackage("com.google.android.youtube")
                    mContext.startActivity(i)
                } catch (ex: Exception) {
                    showToastLong(
                        mContext,
                        "You don't have youtube installed!!"
                    )
                }
            }
        }
        if (image_arrayList.get(position).batchExplore.length > 0
        ) {
            // The image becomes clickable only for posters with an explore value, and then opens
            // the same screen with the same extras as the button.
            ivSlider.setOnClickListener {
                mContext.startActivity(
                    Intent(
                        mContext,
                        ExploreNowActivity::class.java
                    )
                        .putExtra(
                            "explore",
                            image_arrayList.get(position).batchExplore
                        )
                        .putExtra(
                            "batchId",
                            image_arrayList.get(position).batch_id
                        )
                        .putExtra(
                            "batchName",
                            image_arrayList.get(position).batchName
                        )
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
            }
        }
        // The page must be attached to the container here; the same View is returned as the key
        // that destroyItem later removes.
        container.addView(view)
        return view
    }
    

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
