/*
 * Declares a Dagger component that depends on AppComponent and supplies an ApplicationModel's
 * service from it when injectIssueDetail is called.
 */
package com.talvirio.liebang.feature.news.pendingissues;

import com.talvirio.liebang.feature.news.model.ApplicationModel;
import com.talvirio.liebang.framework.api.component.AppComponent;

import dagger.Component;

/** 用于进行依赖处置的桥接文件 */
@Component(dependencies = AppComponent.class)
@com.ixrefen.framework.di.scope.ComponentScope
public interface IssueDetailInjector {

    void injectIssueDetail(ApplicationModel applicationModel);

}
