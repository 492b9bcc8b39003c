/*
 * Shows the user's purchased orders in a RecyclerView. A submitted list of OrderDetail is diffed
 * by DiffCallback, and each row is inflated from MyOrdersRowBinding and filled by bindData. The
 * constructor's context supplies the status colors and starts the target screen when a row is
 * tapped; rows whose availability is false show an expiry snackbar instead.
 */
package com.elsazo.kaksha.dashboard.ui.myorder.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elsazo.kaksha.R
import com.elsazo.kaksha.dashboard.ui.myorder.data.model.OrderDetail
import com.elsazo.kaksha.databinding.MyOrdersRowBinding
import com.elsazo.kaksha.myBatch.MyBatch
import com.elsazo.kaksha.mytestseries.MyTestSeries
import com.elsazo.kaksha.utils.glideLoadProfile
import com.elsazo.kaksha.utils.hide
import com.elsazo.kaksha.utils.show
import com.elsazo.kaksha.utils.showSnack

class MyOrderAdapter(private var context:Context) :
    ListAdapter<OrderDetail, MyOrderAdapter.MyOrderViewHolder>(DiffCallback()) {


    companion object {
        class DiffCallback : DiffUtil.ItemCallback<OrderDetail>() {
            /**
             * Identity is full data-class equality, so an order with any changed field is treated
             * as a removed item plus an inserted one rather than updated in place.
             */
            override fun areItemsTheSame(oldItem: OrderDetail, newItem: OrderDetail): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: OrderDetail, newItem: OrderDetail): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderViewHolder {
        val binding =
            MyOrdersRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyOrderViewHolder, position: Int) {
        val data = getItem(position)
        holder.bindData(data)
    }

    inner class MyOrderViewHolder(var binding: MyOrdersRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills one row and sets a fresh click listener on every bind; payType "mcq" selects the
         * test-series labels and target, and any other value is treated as a course.
         */
        fun bindData(detail: OrderDetail) = binding.run {
            ivLogo.glideLoadProfile(detail.coursePoster)
            textCourseName.text = detail.courseName
            textTeacherName.text = detail.courseInstructor
            textCourseFee.text = "₹ ${detail.paidAmount}"
            textDateAndTime.text = detail.paymentDate
            textPaymentStatus.text = detail.status
            // The comparison is case-sensitive, so "MCQ" falls into the course branch.
            if(detail.payType=="mcq"){
                CourseNameText.text = "Test Series "
                llTeacherName.hide()
                CourseFeeText.text = "Fee"
            }else{
                CourseNameText.text = "Course "
                llTeacherName.show()
                CourseFeeText.text = "Course Fee"
            }

            // The match ignores case, so "removed" or "REMOVED" gets the red color, while every
            // other status, including an empty one, gets green.
            if (!detail.status.equals("Removed", true)) {
                textPaymentStatus.setTextColor(ContextCompat.getColor(context, R.color.button_green))
                redirectArrow.show()
            } else {
                textPaymentStatus.setTextColor(ContextCompat.getColor(context, R.color.light_red))
                redirectArrow.show()
            }


            main.setOnClickListener {
                // Availability is checked first: true opens a screen, while false only shows a
                // snackbar on the row.
                if(detail.availability) {
                    // If MyTestSeries is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the
                    // activities above it instead of stacking another copy on top.
                    if (detail.payType == "mcq") {
                        context.startActivity(
                            Intent(
                                context,
                                MyTestSeries::class.java
                            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        )
                    }else if(detail.validityStatus == "1"){
                        MyBatch.launch(context)
                    }else{
                        MyBatch.launch(context)
                    }

                }else{
                    // Picks the expiry message by the same "mcq" test used on the open path.
                    if(detail.payType == "mcq")
                    "Purchased Test Validity is Expired Now.".showSnack(binding.root)
                    else
                    "Purchased Batch Validity is Expired Now.".showSnack(binding.root)
                }
            }
        }
    }

}
