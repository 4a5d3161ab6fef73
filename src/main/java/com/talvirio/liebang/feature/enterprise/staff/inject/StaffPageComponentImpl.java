/*
 * Implements StaffPageComponent. The builder accepts an optional StaffModule and creates one if
 * none is set. Each inject call takes a repository from it and writes it into the StaffPresenter
 * through StaffPresenter_Factory.injectStaffService.
 */
package com.talvirio.liebang.feature.enterprise.staff.inject;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.enterprise.presenter.StaffPresenter;
import com.talvirio.liebang.feature.enterprise.presenter.StaffPresenter_Factory;

/**
 * @see StaffPageComponent
 */
public final class StaffPageComponentImpl implements StaffPageComponent {
    private StaffModule module;

    private StaffPageComponentImpl(StaffPageComponentImplBuilder staffPageComponentImplBuilder) {
        initialize(staffPageComponentImplBuilder);
    }

    public static StaffPageComponentImplBuilder builder() {
        return new StaffPageComponentImplBuilder();
    }

    /**
     * Works without setup because build supplies a default StaffModule.
     */
    public static StaffPageComponent create() {
        return builder().build();
    }

    private void initialize(final StaffPageComponentImplBuilder staffPageComponentImplBuilder) {
        this.module = staffPageComponentImplBuilder.module;
    }

    @Override
    public void inject(StaffPresenter staffPresenter) {
        injectStaffPresenter(staffPresenter);
    }

    private StaffPresenter injectStaffPresenter(StaffPresenter instance) {
        // The repository is null-checked in StaffModuleProvideFactory before injectStaffService
        // receives it.
        StaffPresenter_Factory.injectStaffService(instance, StaffModuleProvideFactory.proxyProvideStaffState(module));
        return instance;
    }

    public static final class StaffPageComponentImplBuilder {
        private StaffModule module;

        private StaffPageComponentImplBuilder() {
        }

        public StaffPageComponent build() {
            // StaffModule has no constructor arguments, so a missing module is replaced here
            // instead of failing.
            if (module == null) {
                this.module = new StaffModule();
            }
            return new StaffPageComponentImpl(this);
        }

        public StaffPageComponentImplBuilder setModule(StaffModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
