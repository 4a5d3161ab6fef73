/*
 * Dagger module that supplies the question Model as a new OrderQuestionRepositoryImpl on each call
 * and needs no constructor arguments.
 */
package com.talvirio.liebang.feature.order.ask;

import dagger.Module;
import dagger.Provides;

import com.talvirio.liebang.feature.order.contract.QuestionContract;
import com.talvirio.liebang.feature.order.data.OrderQuestionRepositoryImpl;

@Module
public class OrderModule {

    @Provides
    public QuestionContract.Model provideOrder(){
        return new OrderQuestionRepositoryImpl();
    }
}
