/*
 * Supplies the component's three objects: the application given to the constructor, a new
 * ComponentHub and a new DataRepository.
 */
package com.ixrefen.framework.component.app;

import android.app.Application;

import com.ixrefen.framework.component.data.DataRepository;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public ComponentHub provideComponentHub() {
        // ComponentBuilder calls this through a DoubleCheck provider, so it runs at most once per
        // component.
        return new ComponentHub();
    }

    @Provides
    @Singleton
    public DataRepository provideDataRepository() {
        return new DataRepository();
    }
}
