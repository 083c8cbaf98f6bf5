/*
 * Raises the column count of the selected table element by one on a tap, up to 10. It writes the
 * new column and the row into layout.location and posts them on the default EventBus.
 */
package com.galdara.maxnerva.fragments.board;

import android.view.View;

import com.galdara.maxnerva.fragments.eventbus.UIEvent;
import com.galdara.maxnerva.model.element.data.TableElementData;
import com.galdara.maxnerva.model.element.table.TableElement;

import org.greenrobot.eventbus.EventBus;

class RowIncrementClickListener implements View.OnClickListener {
    final ElementOperateLayout layout;

    RowIncrementClickListener(ElementOperateLayout layout){this.layout = layout;}


    @Override
    public void onClick(View v) {
        if(layout.curElement instanceof TableElement){
            TableElementData data = ((TableElement) layout.curElement).getTableData();

            if(data != null){
                int addData = data.getColumn() + 1;

                if(addData <= 10){
                    // Reaching 10 dims the add label, and reaching 2 from a single column darkens
                    // the cut label again.
                    if(addData == 10){
                        layout.cowsAddText.setTextColor(layout.lightColor);
                    }else if(addData == 2){
                        layout.cowsCutText.setTextColor(layout.darkColor);
                    }

                    layout.location[0] = addData;
                    layout.location[1] = data.getRow();
                    EventBus.getDefault().post(new UIEvent(UIEvent.EventBusMsgType.UPDATE_TABLE_ELEMENT_ROW_COL, layout.location));
                }else{
                    layout.cowsAddText.setTextColor(layout.lightColor);
                }
            }
        }
    }

}
