/*
 * Dagger component that uses HomePresenterModule to put a home presenter into a HomeFragment.
 */
package com.talvirio.liebang.feature.home.homescreen;

import com.talvirio.liebang.feature.home.view.HomeFragment;

import dagger.Component;

@Component(modules = HomePresenterModule.class)
public interface HomeComponent {

  void injectHome(HomeFragment fragment);
}
