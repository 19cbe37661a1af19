/*
 * Declares the dependency-injection component tree for the app. A singleton root has an
 * activity-retained component and a service component under it; activity and view-model components
 * hang from the retained one, and fragment, view and view-with-fragment components sit below the
 * activity. Each nested abstract class lists the modules it installs and the injector interfaces
 * it implements, which decide which activities, fragments and view models can be injected at that
 * scope. The small @Module interfaces bind each Builder to the generic builder type and, through
 * their subcomponents attribute, attach that child to whichever component installs the module.
 * Dagger creates the implementations of these abstract classes, so editing a module list changes
 * what each scope can provide.
 */
package com.sybero.pbd.app;

import com.sybero.pbd_common.di.ApiModule;
import com.sybero.pbd_common.di.DatabaseModule;
import com.sybero.pbd_common.vm.ConfigurationViewModel_HiltModules;
import com.sybero.sybero_toolbox.ui.enterprise.EnterpriseQueryActivity_GeneratedInjector;
import com.sybero.sybero_toolbox.ui.enterprise.EnterpriseQueryCOEFragment_GeneratedInjector;
import com.sybero.sybero_toolbox.ui.enterprise.EnterpriseQueryTop100Fragment_GeneratedInjector;
import com.sybero.sybero_toolbox.ui.organization.LicenseBankInterNoFragment_GeneratedInjector;
import com.sybero.sybero_toolbox.ui.organization.LicenseFinanceFragment_GeneratedInjector;
import com.sybero.sybero_toolbox.ui.organization.LicenseLevelFragment_GeneratedInjector;
import com.sybero.sybero_toolbox.ui.organization.OrganizationQueryActivity_GeneratedInjector;
import com.sybero.sybero_toolbox.ui.organization.OrganizationQueryLicenseFragment_GeneratedInjector;
import com.sybero.sybero_toolbox.ui.organization.OrganizationQueryOrgFragment_GeneratedInjector;
import com.sybero.sybero_toolbox.ui.search.SearchMainMenuResultActivity_GeneratedInjector;
import com.sybero.sybero_toolbox.ui.search.SearchMenuActivity_GeneratedInjector;
import com.sybero.sybero_toolbox.viewmodel.EnterpriseQuery100TopViewModel_HiltModules;
import com.sybero.sybero_toolbox.viewmodel.EnterpriseQueryCOEViewModel_HiltModules;
import com.sybero.sybero_toolbox.viewmodel.LicenseFinanceViewModel_HiltModules;
import com.sybero.sybero_toolbox.viewmodel.LicenseInterBankViewModel_HiltModules;
import com.sybero.sybero_toolbox.viewmodel.LicenseLevelViewModel_HiltModules;
import com.sybero.sybero_toolbox.viewmodel.OrganizationQueryLicenseViewModel_HiltModules;
import com.sybero.sybero_toolbox.viewmodel.OrganizationQueryOrgViewModel_HiltModules;
import com.sybero.sybero_toolbox.viewmodel.search.SearchMainViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder only: the private constructor prevents instances, and the nested types carry all meaning.
 */
public final class MainApplication_HiltComponents {
  private MainApplication_HiltComponents() {
  }

  @Subcomponent(
      modules = {
          // in com.sybero.pbd_common.di
          ApiModule.class, 
          // in com.sybero.pbd_common.vm
          ConfigurationViewModel_HiltModules.BindsModule.class
              , 
          // in com.sybero.sybero_toolbox.di
          com.sybero.sybero_toolbox.di.ApiModule.class
              , 
          // in com.sybero.sybero_toolbox.viewmodel
          EnterpriseQuery100TopViewModel_HiltModules.BindsModule.class
              , 
          // in com.sybero.sybero_toolbox.viewmodel
          EnterpriseQueryCOEViewModel_HiltModules.BindsModule.class
              , 
          // in dagger.hilt.android.internal.lifecycle
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
              , 
          // in com.sybero.sybero_toolbox.viewmodel
          LicenseFinanceViewModel_HiltModules.BindsModule.class
              , 
          // in com.sybero.sybero_toolbox.viewmodel
          LicenseInterBankViewModel_HiltModules.BindsModule.class
              , 
          // in com.sybero.sybero_toolbox.viewmodel
          LicenseLevelViewModel_HiltModules.BindsModule.class
              , 
          // in com.sybero.sybero_toolbox.viewmodel
          OrganizationQueryLicenseViewModel_HiltModules.BindsModule.class
              , 
          // in com.sybero.sybero_toolbox.viewmodel
          OrganizationQueryOrgViewModel_HiltModules.BindsModule.class
              , 
          // in com.sybero.sybero_toolbox.viewmodel.search
          SearchMainViewModel_HiltModules.BindsModule.class
              
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Exposed as ViewModelComponentBuilder so the view-model factory can build one component per
    // ViewModel.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-retained scope survives configuration changes. It installs each view model's
   * KeyModule, which supplies the names of the view models the factory accepts, plus the builder
   * modules that make ActivityC and ViewModelC its children. The nine KeyModules here match the
   * nine BindsModules in ViewModelC one for one.
   */
  @Subcomponent(
      modules = {
          // in com.sybero.pbd_common.vm
          ConfigurationViewModel_HiltModules.KeyModule.class
              , 
          // in com.sybero.sybero_toolbox.viewmodel
          EnterpriseQuery100TopViewModel_HiltModules.KeyModule.class
              , 
          // in com.sybero.sybero_toolbox.viewmodel
          EnterpriseQueryCOEViewModel_HiltModules.KeyModule.class
              , 
          // in dagger.hilt.android.internal.managers
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, 
          // in com.sybero.sybero_toolbox.viewmodel
          LicenseFinanceViewModel_HiltModules.KeyModule.class
              , 
          // in com.sybero.sybero_toolbox.viewmodel
          LicenseInterBankViewModel_HiltModules.KeyModule.class
              , 
          // in com.sybero.sybero_toolbox.viewmodel
          LicenseLevelViewModel_HiltModules.KeyModule.class
              , 
          MainApplication_HiltComponents.ActivityCBuilderModule.class, 
          MainApplication_HiltComponents.ViewModelCBuilderModule.class, 
          // in com.sybero.sybero_toolbox.viewmodel
          OrganizationQueryLicenseViewModel_HiltModules.KeyModule.class
              , 
          // in com.sybero.sybero_toolbox.viewmodel
          OrganizationQueryOrgViewModel_HiltModules.KeyModule.class
              , 
          // in com.sybero.sybero_toolbox.viewmodel.search
          SearchMainViewModel_HiltModules.KeyModule.class
              
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder the activity-retained component manager uses to create one instance per retained
    // activity lifetime.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity scope: it implements injectors for four activities, so only those are injected here,
   * exposes the default view-model factories to activities, and installs the builder modules that
   * make FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class, 
          // in dagger.hilt.android.internal.lifecycle
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class, 
          FragmentCBuilderModule.class, 
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements EnterpriseQueryActivity_GeneratedInjector,
      OrganizationQueryActivity_GeneratedInjector,
      SearchMainMenuResultActivity_GeneratedInjector,
      SearchMenuActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Exposed as ActivityComponentBuilder for the activity component manager.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment component: it implements injectors for seven fragments, provides the default
   * view-model factories to fragments, and installs ViewWithFragmentCBuilderModule so views
   * created inside a fragment get ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements EnterpriseQueryCOEFragment_GeneratedInjector,
      EnterpriseQueryTop100Fragment_GeneratedInjector,
      LicenseBankInterNoFragment_GeneratedInjector,
      LicenseFinanceFragment_GeneratedInjector,
      LicenseLevelFragment_GeneratedInjector,
      OrganizationQueryLicenseFragment_GeneratedInjector,
      OrganizationQueryOrgFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Exposed as FragmentComponentBuilder for the fragment component manager.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views created with a fragment context; it has no modules or injectors,
   * so it only offers what its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views created with an activity context; likewise it adds no modules or
   * injectors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of SingletonC for services; it implements no injector interfaces, so it only exposes the
   * singleton component's bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installing this module in a component makes ActivityC its child; ActivityRetainedC installs
   * it.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Binds the concrete builder to the generic type the component managers ask for; the other
     * builder modules below follow the same pattern.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, making ActivityRetainedC a direct child of the root.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityC, so fragment components see activity-scoped bindings.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by SingletonC, so service components sit directly under the root.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed by ActivityC, so plain view components see activity-scoped bindings.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so view-model components see retained-scope bindings but not
   * activity ones.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by FragmentC.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class, 
          DatabaseModule.class, 
          // in com.sybero.sybero_toolbox.di
          com.sybero.sybero_toolbox.di.DatabaseModule.class
              , 
          // in dagger.hilt.android.flags
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, 
          ActivityRetainedCBuilderModule.class, 
          MainApplication_HiltComponents.ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
