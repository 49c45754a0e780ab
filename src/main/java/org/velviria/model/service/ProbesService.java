/*
 * Declares the service contract for probes: lookup by id or filter, registering and updating
 * probes, recording the steps and locations a probe passes through, moving a probe to cancelled,
 * sent or completed, and building reports as raw bytes. Implementations get a NomenclaturesService
 * through the setter pair.
 */
package org.velviria.model.service;

import java.util.Date;
import java.util.List;

import org.velviria.model.domain.Location;
import org.velviria.model.domain.Probe;
import org.velviria.model.domain.Step;
import org.velviria.model.filters.ProbesFilter;

public interface ProbesService {

    public NomenclaturesService getNomenclaturesService();
    public void setNomenclaturesService(NomenclaturesService nomenclaturesService);

    public Probe getProbeById(Long id);
    public List getProbesByFilter(ProbesFilter probesFilter);

    public Probe updateProbe(Probe probe);
    public Probe registerProbe(Probe probe);

    /**
     * This overload takes separate ids and lists instead of a built Probe. The criteria and
     * projects lists are raw, so the implementation fixes their element types.
     */
    public Probe registerProbe(Long userId, Long patientId, Long requestId, List criteria, List projects, Integer termInDays, Long probeTypeId, Long tubeId);
    public Location registerLocation(Long probeId, Long stepId, Long prevLocationId, Long tubeId, Long rackId, Long plateId, Long batchGroupId, String coordinates);
    public Step registerStep(Long userId, Long prevStepId, Long probeId, Long projectId, Long kindId, String notes);

    public String getLocationsTable(Long stepId);

    public Probe cancelProbe(Probe probe, String comment);
    public Probe markProbeAsSent(Probe probe);
    public Probe completeProbe(Probe probe);

    public byte[] executeProjectReport(Long projectId, Date from, Date to);
    public byte[] executePatientReport(Long patientId, Date regToDate);
    public byte[] executeExpiredReport(Long creatorId, Long projectId);
    public byte[] executePressingReport(Long creatorId, Long projectId);
}
