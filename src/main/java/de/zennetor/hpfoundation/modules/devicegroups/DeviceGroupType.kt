/*
 * Three-way classification, whereas DeviceGroup itself carries only a nullable isHomogeneous flag.
 */
package de.zennetor.hpfoundation.modules.devicegroups

enum class DeviceGroupType {
    EMPTY, HOMOGENEOUS, HETEROGENEOUS
}
