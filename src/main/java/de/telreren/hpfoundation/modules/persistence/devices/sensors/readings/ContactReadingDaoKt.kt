package de.telreren.hpfoundation.modules.persistence.devices.sensors.readings
