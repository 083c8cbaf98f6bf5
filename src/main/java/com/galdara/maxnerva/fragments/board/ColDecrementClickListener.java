/*
 * Lowers the row count of the selected table element by one on a tap, never below 1. It posts the
 * column and row on the default EventBus through the shared layout.location array, with index 0
 * holding the column and index 1 the row. The rows cut and add labels are recolored when a limit
 * is reached.
 */
package com.galdara.maxnerva.fragments.board;

import android.view.View;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.model.element.data.TableElementData;
import com.galdara.maxnerva.model.element.table.TableElement;

import org.greenrobot.eventbus.EventBus;

class ColDecrementClickListener implements View.OnClickListener {
    final ElementOperateLayout layout;

    ColDecrementClickListener(ElementOperateLayout layout){this.layout = layout;}


    @Override
    public void onClick(View v) {
        if(layout.curElement instanceof TableElement){
            TableElementData data = ((TableElement) layout.curElement).getTableData();

            if(data != null){
                int addData = data.getRow() - 1;

                // A result of 1 is still posted and dims the cut label; a result of 0 or less,
                // from a single-row table, posts nothing and only dims the label.
                if(addData <= 1){
                    if(addData == 1){
                        layout.location[1] = addData;
                        layout.location[0] = data.getColumn();
                        EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.UPDATE_TABLE_ELEMENT_ROW_COL, layout.location));
                    }
                    layout.rowsCutText.setTextColor(layout.lightColor);
                }else{
                    // Dropping from 10 rows to 9 darkens the add label again.
                    if(addData == 9){
                        layout.rowsAddText.setTextColor(layout.darkColor);
                    }
                    layout.location[1] = addData;
                    layout.location[0] = data.getColumn();
                    EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.UPDATE_TABLE_ELEMENT_ROW_COL, layout.location));
                }
            }
        }
    }

}
