/*
 * Goods history callbacks. Add and edit both carry ResponseGoodsAdded, while delete carries
 * ResponseDefault.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseDefault;
import com.lorvera.chronogreen.models.ResponseGoodsAdded;

public interface IHistoryMerchandiseView extends IView{
    void onGoodsAddedSuccess(ResponseGoodsAdded responseGoodsAdded);
    /**
     * The parameter is named like the add callback's, but its type is ResponseDefault.
     */
    void onGoodsDeleteSuccess(ResponseDefault responseGoodsAdded);
    void onGoodsEditSuccess(ResponseGoodsAdded responseGoodsAdded);
}
