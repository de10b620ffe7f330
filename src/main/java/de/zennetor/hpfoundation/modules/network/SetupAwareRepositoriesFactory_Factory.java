/*
 * Builds SetupAwareRepositoriesFactory for Dagger. Its inputs are one current-setup repository, a
 * V4 and a V5 implementation for each of ten repository kinds, a notification repository and a
 * network-settings repository. The constructor stores the 23 providers. get() resolves every one
 * of them on each call and forwards them positionally through newInstance(). create() is a static
 * way to build the factory itself. Nothing is cached here, so whether repositories are shared
 * depends on the providers passed in.
 */
package de.zennetor.hpfoundation.modules.network;

import dagger.internal.Factory;
import de.zennetor.hpfoundation.modules.alarms.AlarmModeRepositoryV4;
import de.zennetor.hpfoundation.modules.alarms.AlarmModeRepositoryV5;
import de.zennetor.hpfoundation.modules.automations.AutomationRepositoryV4;
import de.zennetor.hpfoundation.modules.automations.AutomationRepositoryV5;
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupRepositoryV4;
import de.zennetor.hpfoundation.modules.devicegroups.DeviceGroupRepositoryV5;
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepositoryV4;
import de.zennetor.hpfoundation.modules.devices.actuators.ActuatorRepositoryV5;
import de.zennetor.hpfoundation.modules.devices.cameras.CameraRepositoryV4;
import de.zennetor.hpfoundation.modules.devices.cameras.CameraRepositoryV5;
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationRepositoryV4;
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationRepositoryV5;
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementRepositoryV4Impl;
import de.zennetor.hpfoundation.modules.devices.management.DeviceManagementRepositoryV5Impl;
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepositoryV4;
import de.zennetor.hpfoundation.modules.devices.sensors.SensorRepositoryV5;
import de.zennetor.hpfoundation.modules.devices.transmitters.TransmitterRepositoryV4;
import de.zennetor.hpfoundation.modules.devices.transmitters.TransmitterRepositoryV5;
import de.zennetor.hpfoundation.modules.notifications.NotificationRepository;
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository;
import de.zennetor.hpfoundation.modules.scenes.SceneRepositoryV4;
import de.zennetor.hpfoundation.modules.scenes.SceneRepositoryV5;
import de.zennetor.hpfoundation.modules.settings.network.NetworkSettingsRepository;
import javax.inject.Provider;

/**
 * Implements Factory, so each get() builds a new SetupAwareRepositoriesFactory rather than handing
 * back a stored one.
 */
@SuppressWarnings("ALL")
public final class SetupAwareRepositoriesFactory_Factory implements Factory<SetupAwareRepositoriesFactory> {
  /**
   * Source of the current setup repository, the first argument; unlike most of the other providers
   * it has no V4/V5 twin.
   */
  private final Provider<CurrentSetupRepository> currentSetupRepositoryProvider;

  /**
   * V4 actuator repository source, resolved second in get(); its V5 twin follows directly.
   */
  private final Provider<ActuatorRepositoryV4> actuatorRepositoryV4Provider;

  /**
   * V5 actuator repository source, the third argument; from actuator through scene, every V4 field
   * is immediately followed by its V5 counterpart.
   */
  private final Provider<ActuatorRepositoryV5> actuatorRepositoryV5Provider;

  /**
   * V4 sensor repository source, the fourth constructor argument.
   */
  private final Provider<SensorRepositoryV4> sensorRepositoryV4Provider;

  /**
   * V5 sensor repository source, the fifth argument.
   */
  private final Provider<SensorRepositoryV5> sensorRepositoryV5Provider;

  /**
   * V4 camera repository source, the sixth argument.
   */
  private final Provider<CameraRepositoryV4> cameraRepositoryV4Provider;

  /**
   * V5 camera repository source, the seventh argument.
   */
  private final Provider<CameraRepositoryV5> cameraRepositoryV5Provider;

  /**
   * V4 scene repository source, the eighth argument.
   */
  private final Provider<SceneRepositoryV4> sceneRepositoryV4Provider;

  /**
   * V5 scene repository source, the ninth argument.
   */
  private final Provider<SceneRepositoryV5> sceneRepositoryV5Provider;

  /**
   * V4 device group repository source, the tenth argument; from here the strict pairing breaks,
   * because the V4 transmitter field sits before the V5 device group field.
   */
  private final Provider<DeviceGroupRepositoryV4> deviceGroupRepositoryV4Provider;

  /**
   * V4 transmitter repository source, the eleventh argument, placed between the two device group
   * fields, while its V5 twin comes nineteenth, after the alarm mode pair.
   */
  private final Provider<TransmitterRepositoryV4> transmitterRepositoryV4Provider;

  /**
   * V5 device group repository source, the twelfth argument.
   */
  private final Provider<DeviceGroupRepositoryV5> deviceGroupRepositoryV5Provider;

  /**
   * Typed as the concrete DeviceManagementRepositoryV4Impl, not an interface, even though the
   * field name leaves out Impl; the thirteenth argument.
   */
  private final Provider<DeviceManagementRepositoryV4Impl> deviceManagementRepositoryV4Provider;

  /**
   * Concrete V5 device management implementation, the fourteenth argument; for this factory to be
   * wired, Dagger must be able to supply this Impl type itself.
   */
  private final Provider<DeviceManagementRepositoryV5Impl> deviceManagementRepositoryV5Provider;

  /**
   * V4 device configuration repository source, the fifteenth argument.
   */
  private final Provider<DeviceConfigurationRepositoryV4> deviceConfigurationRepositoryV4Provider;

  /**
   * V5 device configuration repository source, the sixteenth argument.
   */
  private final Provider<DeviceConfigurationRepositoryV5> deviceConfigurationRepositoryV5Provider;

  /**
   * V4 alarm mode repository source, the seventeenth argument.
   */
  private final Provider<AlarmModeRepositoryV4> alarmModeRepositoryV4Provider;

  /**
   * V5 alarm mode repository source, the eighteenth argument.
   */
  private final Provider<AlarmModeRepositoryV5> alarmModeRepositoryV5Provider;

  /**
   * V5 transmitter repository source, the nineteenth argument, separated from its V4 twin by seven
   * other providers.
   */
  private final Provider<TransmitterRepositoryV5> transmitterRepositoryV5Provider;

  /**
   * V4 automation repository source, the twentieth argument.
   */
  private final Provider<AutomationRepositoryV4> automationRepositoryV4Provider;

  /**
   * V5 automation repository source, the twenty-first argument.
   */
  private final Provider<AutomationRepositoryV5> automationRepositoryV5Provider;

  /**
   * Notification repository source, the twenty-second argument; like the current setup provider,
   * it has no versioned twin.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Network settings repository source, the last of the 23 arguments.
   */
  private final Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building this factory
   * never touches a repository.
   */
  public SetupAwareRepositoriesFactory_Factory(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<ActuatorRepositoryV4> actuatorRepositoryV4Provider,
      Provider<ActuatorRepositoryV5> actuatorRepositoryV5Provider,
      Provider<SensorRepositoryV4> sensorRepositoryV4Provider,
      Provider<SensorRepositoryV5> sensorRepositoryV5Provider,
      Provider<CameraRepositoryV4> cameraRepositoryV4Provider,
      Provider<CameraRepositoryV5> cameraRepositoryV5Provider,
      Provider<SceneRepositoryV4> sceneRepositoryV4Provider,
      Provider<SceneRepositoryV5> sceneRepositoryV5Provider,
      Provider<DeviceGroupRepositoryV4> deviceGroupRepositoryV4Provider,
      Provider<TransmitterRepositoryV4> transmitterRepositoryV4Provider,
      Provider<DeviceGroupRepositoryV5> deviceGroupRepositoryV5Provider,
      Provider<DeviceManagementRepositoryV4Impl> deviceManagementRepositoryV4Provider,
      Provider<DeviceManagementRepositoryV5Impl> deviceManagementRepositoryV5Provider,
      Provider<DeviceConfigurationRepositoryV4> deviceConfigurationRepositoryV4Provider,
      Provider<DeviceConfigurationRepositoryV5> deviceConfigurationRepositoryV5Provider,
      Provider<AlarmModeRepositoryV4> alarmModeRepositoryV4Provider,
      Provider<AlarmModeRepositoryV5> alarmModeRepositoryV5Provider,
      Provider<TransmitterRepositoryV5> transmitterRepositoryV5Provider,
      Provider<AutomationRepositoryV4> automationRepositoryV4Provider,
      Provider<AutomationRepositoryV5> automationRepositoryV5Provider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider) {
    // Assignments keep the parameter order, which mirrors the order in which get() reads the
    // providers.
    this.currentSetupRepositoryProvider = currentSetupRepositoryProvider;
    this.actuatorRepositoryV4Provider = actuatorRepositoryV4Provider;
    this.actuatorRepositoryV5Provider = actuatorRepositoryV5Provider;
    this.sensorRepositoryV4Provider = sensorRepositoryV4Provider;
    this.sensorRepositoryV5Provider = sensorRepositoryV5Provider;
    this.cameraRepositoryV4Provider = cameraRepositoryV4Provider;
    this.cameraRepositoryV5Provider = cameraRepositoryV5Provider;
    this.sceneRepositoryV4Provider = sceneRepositoryV4Provider;
    this.sceneRepositoryV5Provider = sceneRepositoryV5Provider;
    this.deviceGroupRepositoryV4Provider = deviceGroupRepositoryV4Provider;
    this.transmitterRepositoryV4Provider = transmitterRepositoryV4Provider;
    this.deviceGroupRepositoryV5Provider = deviceGroupRepositoryV5Provider;
    this.deviceManagementRepositoryV4Provider = deviceManagementRepositoryV4Provider;
    this.deviceManagementRepositoryV5Provider = deviceManagementRepositoryV5Provider;
    this.deviceConfigurationRepositoryV4Provider = deviceConfigurationRepositoryV4Provider;
    this.deviceConfigurationRepositoryV5Provider = deviceConfigurationRepositoryV5Provider;
    this.alarmModeRepositoryV4Provider = alarmModeRepositoryV4Provider;
    this.alarmModeRepositoryV5Provider = alarmModeRepositoryV5Provider;
    this.transmitterRepositoryV5Provider = transmitterRepositoryV5Provider;
    this.automationRepositoryV4Provider = automationRepositoryV4Provider;
    this.automationRepositoryV5Provider = automationRepositoryV5Provider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.networkSettingsRepositoryProvider = networkSettingsRepositoryProvider;
  }

  /**
   * Every call asks all 23 providers anew and builds a new object, so two results share a
   * repository only if that provider returns a shared instance.
   */
  @Override
  public SetupAwareRepositoriesFactory get() {
    // Java evaluates arguments left to right, so a provider that throws stops the call before
    // later providers run, and no object is built.
    return newInstance(currentSetupRepositoryProvider.get(), actuatorRepositoryV4Provider.get(), actuatorRepositoryV5Provider.get(), sensorRepositoryV4Provider.get(), sensorRepositoryV5Provider.get(), cameraRepositoryV4Provider.get(), cameraRepositoryV5Provider.get(), sceneRepositoryV4Provider.get(), sceneRepositoryV5Provider.get(), deviceGroupRepositoryV4Provider.get(), transmitterRepositoryV4Provider.get(), deviceGroupRepositoryV5Provider.get(), deviceManagementRepositoryV4Provider.get(), deviceManagementRepositoryV5Provider.get(), deviceConfigurationRepositoryV4Provider.get(), deviceConfigurationRepositoryV5Provider.get(), alarmModeRepositoryV4Provider.get(), alarmModeRepositoryV5Provider.get(), transmitterRepositoryV5Provider.get(), automationRepositoryV4Provider.get(), automationRepositoryV5Provider.get(), notificationRepositoryProvider.get(), networkSettingsRepositoryProvider.get());
  }

  /**
   * Static entry point that takes the same 23 providers in the same order as the constructor and
   * wraps them without resolving any.
   */
  public static SetupAwareRepositoriesFactory_Factory create(
      Provider<CurrentSetupRepository> currentSetupRepositoryProvider,
      Provider<ActuatorRepositoryV4> actuatorRepositoryV4Provider,
      Provider<ActuatorRepositoryV5> actuatorRepositoryV5Provider,
      Provider<SensorRepositoryV4> sensorRepositoryV4Provider,
      Provider<SensorRepositoryV5> sensorRepositoryV5Provider,
      Provider<CameraRepositoryV4> cameraRepositoryV4Provider,
      Provider<CameraRepositoryV5> cameraRepositoryV5Provider,
      Provider<SceneRepositoryV4> sceneRepositoryV4Provider,
      Provider<SceneRepositoryV5> sceneRepositoryV5Provider,
      Provider<DeviceGroupRepositoryV4> deviceGroupRepositoryV4Provider,
      Provider<TransmitterRepositoryV4> transmitterRepositoryV4Provider,
      Provider<DeviceGroupRepositoryV5> deviceGroupRepositoryV5Provider,
      Provider<DeviceManagementRepositoryV4Impl> deviceManagementRepositoryV4Provider,
      Provider<DeviceManagementRepositoryV5Impl> deviceManagementRepositoryV5Provider,
      Provider<DeviceConfigurationRepositoryV4> deviceConfigurationRepositoryV4Provider,
      Provider<DeviceConfigurationRepositoryV5> deviceConfigurationRepositoryV5Provider,
      Provider<AlarmModeRepositoryV4> alarmModeRepositoryV4Provider,
      Provider<AlarmModeRepositoryV5> alarmModeRepositoryV5Provider,
      Provider<TransmitterRepositoryV5> transmitterRepositoryV5Provider,
      Provider<AutomationRepositoryV4> automationRepositoryV4Provider,
      Provider<AutomationRepositoryV5> automationRepositoryV5Provider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider) {
    return new SetupAwareRepositoriesFactory_Factory(currentSetupRepositoryProvider, actuatorRepositoryV4Provider, actuatorRepositoryV5Provider, sensorRepositoryV4Provider, sensorRepositoryV5Provider, cameraRepositoryV4Provider, cameraRepositoryV5Provider, sceneRepositoryV4Provider, sceneRepositoryV5Provider, deviceGroupRepositoryV4Provider, transmitterRepositoryV4Provider, deviceGroupRepositoryV5Provider, deviceManagementRepositoryV4Provider, deviceManagementRepositoryV5Provider, deviceConfigurationRepositoryV4Provider, deviceConfigurationRepositoryV5Provider, alarmModeRepositoryV4Provider, alarmModeRepositoryV5Provider, transmitterRepositoryV5Provider, automationRepositoryV4Provider, automationRepositoryV5Provider, notificationRepositoryProvider, networkSettingsRepositoryProvider);
  }

  /**
   * Builds the object directly from ready repositories with no providers involved; get() also goes
   * through here, so both paths end in the same constructor call.
   */
  public static SetupAwareRepositoriesFactory newInstance(
      CurrentSetupRepository currentSetupRepository, ActuatorRepositoryV4 actuatorRepositoryV4,
      ActuatorRepositoryV5 actuatorRepositoryV5, SensorRepositoryV4 sensorRepositoryV4,
      SensorRepositoryV5 sensorRepositoryV5, CameraRepositoryV4 cameraRepositoryV4,
      CameraRepositoryV5 cameraRepositoryV5, SceneRepositoryV4 sceneRepositoryV4,
      SceneRepositoryV5 sceneRepositoryV5, DeviceGroupRepositoryV4 deviceGroupRepositoryV4,
      TransmitterRepositoryV4 transmitterRepositoryV4,
      DeviceGroupRepositoryV5 deviceGroupRepositoryV5,
      DeviceManagementRepositoryV4Impl deviceManagementRepositoryV4,
      DeviceManagementRepositoryV5Impl deviceManagementRepositoryV5,
      DeviceConfigurationRepositoryV4 deviceConfigurationRepositoryV4,
      DeviceConfigurationRepositoryV5 deviceConfigurationRepositoryV5,
      AlarmModeRepositoryV4 alarmModeRepositoryV4, AlarmModeRepositoryV5 alarmModeRepositoryV5,
      TransmitterRepositoryV5 transmitterRepositoryV5,
      AutomationRepositoryV4 automationRepositoryV4, AutomationRepositoryV5 automationRepositoryV5,
      NotificationRepository notificationRepository,
      NetworkSettingsRepository networkSettingsRepository) {
    // Arguments are positional, but all 23 parameter types differ, so a swapped pair fails to
    // compile instead of wiring the wrong repository.
    return new SetupAwareRepositoriesFactory(currentSetupRepository, actuatorRepositoryV4, actuatorRepositoryV5, sensorRepositoryV4, sensorRepositoryV5, cameraRepositoryV4, cameraRepositoryV5, sceneRepositoryV4, sceneRepositoryV5, deviceGroupRepositoryV4, transmitterRepositoryV4, deviceGroupRepositoryV5, deviceManagementRepositoryV4, deviceManagementRepositoryV5, deviceConfigurationRepositoryV4, deviceConfigurationRepositoryV5, alarmModeRepositoryV4, alarmModeRepositoryV5, transmitterRepositoryV5, automationRepositoryV4, automationRepositoryV5, notificationRepository, networkSettingsRepository);
  }
}
