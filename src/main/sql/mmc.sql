-- PostgreSQL schema and reference data of the probes register (run on an empty database).

create table mmc_position (id bigserial primary key, name varchar(255) not null, active boolean, version bigint);
create table role (id bigserial primary key, name varchar(255) not null);
create table users (id bigserial primary key, first_name varchar(255), second_name varchar(255),
	family_name varchar(255), email varchar(255), phone_number varchar(255),
	user_name varchar(255) not null unique, password varchar(255) not null, active boolean, version bigint,
	position_id bigint references mmc_position);
create table user_role (user_id bigint not null references users, role_id bigint not null references role);
create table disease (id bigserial primary key, name varchar(255), code varchar(255), active boolean, version bigint);
create table criterion (id bigserial primary key, name varchar(255), code varchar(255), active boolean, version bigint);
create table ethnic_group (id bigserial primary key, name varchar(255), code varchar(255), active boolean, version bigint);
create table probe_type (id bigserial primary key, name varchar(255), active boolean, version bigint);
create table project (id bigserial primary key, name varchar(255), code varchar(255), active boolean, version bigint);
create table project_disease (project_id bigint not null references project, disease_id bigint not null references disease);
create table sex (id bigserial primary key, name varchar(255) not null);
create table patient (id bigserial primary key, first_name varchar(255), family_name varchar(255),
	unique_number varchar(255), initials varchar(255), sex_id bigint references sex,
	ethnic_group_id bigint references ethnic_group, birth_day integer, birth_month integer, birth_year integer,
	registration_date timestamp);
-- patients in projects; DossierRecord's id is the patient's id
create table dossier_record (patient_id bigint not null references patient, project_id bigint not null references project,
	primary key (patient_id, project_id));
create table analysis_request (id bigserial primary key, registration_date timestamp, patient_id bigint references patient,
	creator_id bigint references users, sender_id bigint references users);
create table process_step (id bigserial primary key, name varchar(255) not null);
create table probe (id bigserial primary key, creator_id bigint references users, term_in_days integer,
	request_id bigint references analysis_request, patient_id bigint references patient, registration_date timestamp,
	type_id bigint references probe_type, finish_date timestamp, finished boolean, canceled boolean,
	result_sent boolean, cancelation_reason varchar(1000));
create table probe_project (id bigserial primary key, probe_id bigint not null references probe,
	probe_code varchar(255), project_id bigint references project);
create table probe_criterion (id bigserial primary key, probe_id bigint not null references probe,
	criterion_id bigint references criterion);
create table step (id bigserial primary key, probe_id bigint references probe, project_id bigint references project,
	parent_step_id bigint references step, creator_id bigint references users, start_date timestamp,
	finish_date timestamp, successful boolean, notes varchar(1000), process_step_id bigint references process_step);
-- tubes (kind T), racks (R) and plates (P)
create table container (id bigserial primary key, kind char(1) not null, registration_date timestamp,
	user_id bigint references users, location varchar(255), code varchar(255));
create table batch_group (id bigserial primary key, name varchar(255), registration_date timestamp,
	user_id bigint references users);
create table location (id bigserial primary key, registration_date timestamp, step_id bigint references step,
	coordinates varchar(255), tube_id bigint references container, rack_id bigint references container,
	plate_id bigint references container, group_id bigint references batch_group, probe_id bigint references probe);
create table location_change (id bigserial primary key, src_id bigint references location, dest_id bigint references location);
create table conf_param (id bigserial primary key, code varchar(255) not null unique, name varchar(255), value varchar(255));

insert into mmc_position (name, active, version) values ('Администратор', true, 0), ('Лаборант', true, 0);
insert into role (name) values ('Администратор'), ('Лаборант'), ('Лекар');
-- first user: admin / admin (password as PasswordCrypt.digest("admin"))
insert into users (first_name, second_name, family_name, user_name, password, active, version, position_id)
	values ('Администратор', '', 'Системен', 'admin',
	'8c6976e5b5410415bde908bd4dee15dfb167a9c873fc4bb8a81f6f2ab448a918', true, 0, 1);
insert into user_role (user_id, role_id) values (1, 1);
insert into sex (name) values ('Мъж'), ('Жена');
insert into process_step (id, name) values (1, 'Регистриране'), (2, 'Изолиране на ДНК'), (3, 'Анализ'),
	(4, 'Съхранение'), (5, 'Изпращане на резултат');
select setval('process_step_id_seq', 5);
insert into conf_param (code, name, value) values ('p_alarm_term', 'Срок за предупреждение (дни)', '3');
