/*
 * Lowers the column count of the selected table element by one on a tap, never below 1. It posts
 * the column and row on the default EventBus through layout.location, with index 0 holding the
 * column and index 1 the row. The cows cut and add labels are recolored when a limit is reached.
 */
package com.galdara.maxnerva.fragments.board;

import android.view.View;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.model.element.data.TableElementData;
import com.galdara.maxnerva.model.element.table.TableElement;

import org.greenrobot.eventbus.EventBus;

class RowDecrementClickListener implements View.OnClickListener {
    final ElementOperateLayout layout;

    RowDecrementClickListener(ElementOperateLayout layout){this.layout = layout;}


    @Override
    public void onClick(View v) {
        if(layout.curElement instanceof TableElement){
            TableElementData data = ((TableElement) layout.curElement).getTableData();

            if(data != null){
                int addData = data.getColumn() - 1;

                // A result of 1 is still posted and dims the cut label; a result of 0 or less,
                // from a single-column table, posts nothing and only dims the label.
                if(addData <= 1){
                    if(addData == 1){
                        layout.location[0] = addData;
                        layout.location[1] = data.getRow();
                        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.UPDATE_TABLE_ELEMENT_ROW_COL, layout.location));
                    }
                    layout.cowsCutText.setTextColor(layout.lightColor);
                }else{
                    // Dropping from 10 columns to 9 darkens the add label again.
                    if(addData == 9){
                        layout.cowsAddText.setTextColor(layout.darkColor);
                    }
                    layout.location[0] = addData;
                    layout.location[1] = data.getRow();
                    EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.UPDATE_TABLE_ELEMENT_ROW_COL, layout.location));
                }
            }
        }
    }
}
