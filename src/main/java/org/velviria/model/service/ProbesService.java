package org.velviria.model.service;

import java.util.Date;
import java.util.List;

import org.velviria.model.domain.Location;
import org.velviria.model.domain.Probe;
import org.velviria.model.domain.Step;
import org.velviria.model.filters.ProbesFilter;

/**
 * Contract for probe handling. Nomenclature lookups go through the NomenclaturesService held by
 * the implementation.
 */
public interface ProbesService {

    public NomenclaturesService getNomenclaturesService();
    public void setNomenclaturesService(NomenclaturesService nomenclaturesService);

    public Probe getProbeById(Long id);
    public List getProbesByFilter(ProbesFilter probesFilter);

    public Probe updateProbe(Probe probe);
    public Probe registerProbe(Probe probe);

    /**
     * Builds and registers a probe from ids alone, as an alternative to passing a prepared Probe
     * object.
     */
    public Probe registerProbe(Long projectId, Long nomenclatureId, Long patientId, List progress, List diagnosis, Integer code, Long userId, Long positionId);
    public Location registerLocation(Long buildingId, Long floorId, Long roomId, Long rowId, Long columnId, Long depthId, Long sequenceNumber, String currentTimeStamp);
    public Step registerStep(Long processStepId, Long nomenclatureId, Long locationId, Long userId, Long positionId, String comment);

    public String getLocationsTable(Long projectId);

    public Probe cancelProbe(Probe probe, String comment);
    public Probe markProbeAsSent(Probe probe);
    public Probe completeProbe(Probe probe);

    /**
     * Each report comes back as a finished document in a byte array.
     */
    public byte[] executeProjectReport(Long projectId, Date from, Date to);
    public byte[] executePatientReport(Long patientId, Date date);
    public byte[] executeExpiredReport(Long headNomenclatureId, Long projectId);
    public byte[] executePressingReport(Long headNomenclatureId, Long projectId);
}
