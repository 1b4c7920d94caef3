/*
 * One callback that receives a client e-learning response as ResponseELearning.
 */
package com.lorvera.chronogreen.interfaces;

import com.lorvera.chronogreen.models.ResponseELearning;

public interface IVideoFragmentView extends IView {
    void onClientELearningSuccess(ResponseELearning response);
}
