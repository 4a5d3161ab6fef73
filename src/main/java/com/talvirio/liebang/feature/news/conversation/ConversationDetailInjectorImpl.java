/*
 * Implements ConversationDetailInjector by holding the AppComponent given to its Builder. On each
 * injection it reads consultationApi() from that component and passes the result to
 * RelationshipModel_MembersInjector.injectService for the given model. Callers must call
 * newBuilder(), then setComponent, then build.
 */
package com.talvirio.liebang.feature.news.conversation;

import dagger.internal.Preconditions;

import com.talvirio.liebang.feature.news.model.RelationshipModel;
import com.talvirio.liebang.feature.news.model.RelationshipModel_MembersInjector;
import com.talvirio.liebang.framework.api.component.AppComponent;

public final class ConversationDetailInjectorImpl implements ConversationDetailInjector {
  private AppComponent component;

  private ConversationDetailInjectorImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.component = builder.component;
  }

  @Override
  public void injectConversationDetail(RelationshipModel relationshipModel) {
    injectConversationDetailMembers(relationshipModel);
  }

  /**
   * Returns the same instance it was given once injection is done; injectConversationDetail
   * discards this return value.
   */
  private RelationshipModel injectConversationDetailMembers(RelationshipModel instance) {
    // consultationApi() is read on each injection. A null result throws NullPointerException
    // instead of leaving the field empty.
    RelationshipModel_MembersInjector.injectService(
        instance, Preconditions.checkNotNull(component.consultationApi(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent component;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming AppComponent when setComponent was never
     * called. Because setComponent also rejects null, a built injector always holds a non-null
     * component.
     */
    public ConversationDetailInjector build() {
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ConversationDetailInjectorImpl(this);
    }

    public Builder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
