/*
 * Removes a member on tap: it reads the userId, drops the entry from the adapter's list with a
 * removal notification, then reports the id to the listener.
 */
package com.obsavel.meetmenu.ui.members;

import io.reactivex.functions.Consumer;

class RemoveMemberConsumer implements Consumer<Object> {
    final MemberAdapter adapter;
    final MemberAdapter.MemberViewHolder holder;

    RemoveMemberConsumer(MemberAdapter adapter, MemberAdapter.MemberViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void accept(Object o) throws Exception {
        // If the row is already gone, the position is NO_POSITION (-1), and the tap is ignored.
        int pos = holder.getAdapterPosition();
        if (pos == -1) {
            return;
        }
        // The id is read before removal, because afterwards that position holds the next member.
        String removeId = adapter.members.get(pos).userId;
        adapter.members.remove(pos);
        adapter.notifyItemRemoved(pos);
        if (adapter.listener != null) {
            adapter.listener.onRemove(holder.removeView, removeId);
        }
    }
}
