/*
 * Drives the promotion swap from the admin icon animation. On start it sets the adapter's
 * animating flag, which blocks further taps, and notifies the member listener. On end it reports
 * the swap of members[0] with selectedMember, calls onIconTapped and clears the flag.
 */
package com.obsavel.meetmenu.ui.members;

import android.animation.Animator;

class IconAnimatorListener implements Animator.AnimatorListener {
    final AdminIconClickConsumer consumer;

    IconAnimatorListener(AdminIconClickConsumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (consumer.holder.adminIcon != consumer.adapter.lastAnimatedIcon) {
            consumer.adapter.animating = true;
        }
        if (consumer.adapter.memberListener != null) {
            consumer.adapter.memberListener.onStart();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (consumer.holder.adminIcon != consumer.adapter.lastAnimatedIcon) {
            if (consumer.adapter.memberListener != null) {
                // members.get(0) is passed as the current host, so this relies on the host being
                // the first entry.
                consumer.adapter.memberListener.onSwap(consumer.holder, consumer.adapter.members.get(0), consumer.adapter.selectedMember);
            }
            // The position is read at animation end, so it reflects the row as it stands after the
            // animation.
            consumer.adapter.onIconTapped(consumer.holder.adminIcon,
                    consumer.holder.getAdapterPosition(), consumer.adapter.selectedMember.userId, consumer.adapter.selectedMember.title);
            consumer.adapter.animating = false;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
