/*
 * Supplies address levels step by step through callbacks, from provinces down to cities, counties
 * and streets. Each lower level is requested with the id of its parent, and the results arrive
 * through an AddressReceiver.
 */
package sybero.sybero_shop.ui.shop.address.selector;

import androidx.annotation.NonNull;

import java.util.List;

public interface AddressProvider {
    void provideProvinces(@NonNull AddressReceiver<Province> addressReceiver);
    void provideCitiesWith(int provinceId, @NonNull AddressReceiver<City> addressReceiver);
    void provideCountiesWith(int cityId, @NonNull AddressReceiver<County> addressReceiver);
    void provideStreetsWith(int countyId, @NonNull AddressReceiver<Street> addressReceiver);

    interface AddressReceiver<T> {
        /**
         * Receives one level's entries as a non-null list.
         */
        void send(@NonNull List<T> data);
    }
}
