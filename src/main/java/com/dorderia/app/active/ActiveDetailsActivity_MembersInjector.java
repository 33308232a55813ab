/*
 * Sets the mTicketServiceModel field of ActiveDetailsActivity from a Provider of
 * TicketServiceModel. Each injectMembers call pulls one value and writes it straight into the
 * field, so the field cannot be private.
 */
package com.dorderia.app.active;

import com.dorderia.app.ticket.di.ticket_service.TicketServiceModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveDetailsActivity_MembersInjector implements MembersInjector<ActiveDetailsActivity> {
    private final Provider<TicketServiceModel> mTicketServiceModelProvider;

    public ActiveDetailsActivity_MembersInjector(Provider<TicketServiceModel> mTicketServiceModelProvider) {

        this.mTicketServiceModelProvider = mTicketServiceModelProvider;
    }

    public static MembersInjector<ActiveDetailsActivity> create(Provider<TicketServiceModel> mTicketServiceModelProvider) {

        return new ActiveDetailsActivity_MembersInjector(mTicketServiceModelProvider);
    }

    @Override
    public void injectMembers(ActiveDetailsActivity instance) {

        injectMTicketServiceModel(instance, mTicketServiceModelProvider.get());
    }

    /**
     * Writes the value with no null check, so a null from the provider is stored as is. Components
     * can also call this directly with an already-resolved model.
     */
    public static void injectMTicketServiceModel(ActiveDetailsActivity instance, TicketServiceModel mTicketServiceModel) {
        instance.mTicketServiceModel = mTicketServiceModel;
    }

}
