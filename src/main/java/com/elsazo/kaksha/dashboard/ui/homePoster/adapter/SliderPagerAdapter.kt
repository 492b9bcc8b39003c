/*
 * Builds the pages of a ViewPager slider from a list of posters. Each page shows either an image
 * or a YouTube thumbnail, and taps open ExploreNowActivity or the YouTube app. instantiateItem
 * inflates layout_slider, picks which layout is visible from docType, adds the page to the
 * container and returns that view as the page key. isViewFromObject matches pages by identity, and
 * destroyItem removes the same view. The page count is the list size, or zero when the list is
 * null.
 */
package com.elsazo.kaksha.dashboard.ui.homePoster.adapter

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
import com.elsazo.kaksha.dashboard.ui.homePoster.data.model.HomePosterDataParser
import com.elsazo.kaksha.utils.glideLoadImage
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showToastLong

class SliderPagerAdapter(
    private val mContext: Context,
    private val image_arrayList: List<HomePosterDataParser.HomePostersDetailParser.PosterDataParser>?
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = mLayoutInflater.inflate(R.layout.layout_slider, container, false)
        val rlPlayerLayout : RelativeLayout = view.findViewById(R.id.rlPlayerLayout)
        val rlImageLayout : RelativeLayout = view.findViewById(R.id.rlImageLayout)
        val videoThumb : ImageView = view.findViewById(R.id.im_video_thumb)
        val interestingContent = view.findViewById(R.id.im_slider) as ImageView
        // The slider image loads from docUrl before the type check, so it still shows when docType
        // is empty or not recognised.
        glideLoadImage(interestingContent, image_arrayList!![position].docUrl)

        val tvExploreNow : TextView = view.findViewById(R.id.tvExploreNow)
        // The explore button is visible only when batchExplore has text.
        if(image_arrayList!![position].batchExplore.length > 0){
            show(tvExploreNow)
        }else{
            hide(tvExploreNow)
        }

        if(image_arrayList!![position].docType.length > 0){
            // Only "image" and "youtube" change which layout is visible; any other value leaves
            // the inflated layout's defaults in place.
            when (image_arrayList!![position].docType) {
                "image" -> {
                    hide(rlPlayerLayout)
                    show(rlImageLayout)
                    glideLoadImage(interestingContent, image_arrayList!![position].docUrl)
                }
                "youtube" -> {
                    show(rlPlayerLayout)
                    hide(rlImageLayout)
                    glideLoadImage(videoThumb, image_arrayList!![position].docThumb)
                }
            }
        }

        // This listener is attached even when the button is hidden. It passes the batch details
        // under the keys explore, batchId and batchName, and CLEAR_TOP clears any activities above
        // an existing ExploreNowActivity.
        tvExploreNow.setOnClickListener {
            mContext.startActivity(Intent(mContext, ExploreNowActivity::class.java)
                .putExtra("explore", image_arrayList!![position].batchExplore)
                .putExtra("batchId", image_arrayList!![position].batch_id)
                .putExtra("batchName", image_arrayList!![position].batchName)
                .setFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
        }

        rlPlayerLayout.setOnClickListener {
            if(image_arrayList!![position].docUrl.length > 0){
                val appId  = image_arrayList!![position].docUrl
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = (Uri.parse("https://www.youtube.com/watch?v=$appId"))
                    // Pinning the package makes startActivity throw when the YouTube app is
                    // absent, and the catch turns that into a toast.
                    intent.setPackage("com.google.android.youtube")
                    mContext.startActivity(intent)
                } catch (e: java.lang.Exception) {
                    showToastLong(mContext, "You don't have youtube installed!!")
                }
            }
        }

        // Tapping the image opens the explore screen only for posters with batchExplore text;
        // other posters get no image listener.
        if(image_arrayList!![position].batchExplore.length > 0) {
            interestingContent.setOnClickListener {
                mContext.startActivity(
                    Intent(mContext, ExploreNowActivity::class.java)
                        .putExtra("explore", image_arrayList!![position].batchExplore)
                        .putExtra("batchId", image_arrayList!![position].batch_id)
                        .putExtra("batchName", image_arrayList!![position].batchName)
                        .setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        )
                )
            }
        }
        // The returned view is its own page key, which isViewFromObject and destroyItem depend on.
        container.addView(view)
        return view
    }
    override fun getCount(): Int {
        return image_arrayList?.size ?: 0
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }


}
